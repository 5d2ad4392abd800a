package media;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quarirel.core.domain.model.media.MediaDataItem;
import com.quarirel.core.domain.model.media.MediaItem;
import com.quarirel.mojemetrosk.R;

import kotlinx.coroutines.flow.Flow;

import app.dao.NotificationCountStore;
import app.dao.StaticCategoryStore;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlin.jvm.functions.Function0;

import app.result2.Outcome;

import app.category.ElasticMediaFragment;
import app.category.MediaDataItemFragment;
import app.category.MediaFragment;
import app.category.TranslatedNameFragment;

import app.api.graphql.Language;

import app.media4.ElasticMedia;

import app.display.ThemeUtils;

import app.translation.TranslatedName;

import app.country.Country;

public final class MediaItemMapper implements NotificationCountStore, StaticCategoryStore {
    /**
     * Identical to createHotMediaPagedListObservable. Changing the paging setup in one leaves the
     * other unchanged.
     */
    public static Flow createMediaPagedListObservable(Function0 mediaUrlFactory) {
        PagingConfig config = new PagingConfig(20, 20, false, 40);
        // The Pager calls a SuspendingPagingSourceFactory through its suspending create; any
        // other factory is called directly. The initial key is null.
        return new Pager<>(config, null, mediaUrlFactory).getFlow();
    }

    public static Flow createHotMediaPagedListObservable(Function0 mediaUrlFactory) {
        PagingConfig config = new PagingConfig(20, 20, false, 40);
        return new Pager<>(config, null, mediaUrlFactory).getFlow();
    }

    /**
     * Every item built here has id -1, parent "-1" and data id -1, so these items cannot be told
     * apart by id.
     */
    public static final MediaItem createMediaItem(String url, long size, long duration) {
        return new MediaItem(-1,  false, 0, "-1", "",  
            new MediaDataItem(-1, 2, size, duration, url,  "")
        );
    }

    public static MediaItem createDefaultMediaItem(String mediaUrl) {
        // Size and duration are 1, not 0.
        return createMediaItem(mediaUrl, 1, 1);
    }

    public static final ElasticMedia toCacheEntry(ElasticMediaFragment mediaFragment) {
        int id = mediaFragment.id;
        Integer height = mediaFragment.height;
        Integer width = mediaFragment.width;
        int type = mediaFragment.type;
        String url = mediaFragment.url;
        // The arguments are url, width, height, id, type. Width and height are passed as they are
        // and may be null.
        return new ElasticMedia(url, width, height, id, type);
    }

    /**
     * Returns null both for a non-Success outcome and for a Success holding null.
     */
    public static final Object getValueOrNull(Outcome outcome) {
        Outcome.Success success;
        if (outcome instanceof Outcome.Success) {
            success = (Outcome.Success)outcome;
        } else {
            success = null;
        }

        return success != null ? success.value : null;
    }

    /**
     * True only for a Success with a non-null value, so false does not imply failure.
     */
    public static final boolean hasValue(Outcome outcome) {
        return outcome instanceof Outcome.Success && ((Outcome.Success)outcome).value != null;
    }

    public static final MediaItem toMediaItem(MediaFragment mediaFragment, String idParent, String mediaItemType) {
        int id = mediaFragment.id;
        boolean enabled = mediaFragment.enabled;
        long orderIndex = mediaFragment.orderIndex;
        // Throws NullPointerException if data, wrapper or mediaDataItem is null.
        MediaDataItemFragment mediaDataItem = mediaFragment.data.wrapper.mediaDataItem;
        int dataId = mediaDataItem.id;
        Integer duration = mediaDataItem.duration;
        // A missing duration or size becomes 0. Present values are widened from int to long.
        long durationValue = duration != null ? duration.intValue() : 0L;
        Integer size = mediaDataItem.size;
        long sizeValue = size != null ? size.intValue() : 0L;
        int type = mediaDataItem.type;
        String url = mediaDataItem.url;
        String extra = mediaDataItem.extra;
        // Null extra and null item type are stored as empty strings, but url is passed through
        // even when null.
        String extraValue = extra == null ? "" : extra;
        MediaDataItem item = new MediaDataItem(dataId, type, sizeValue, durationValue, url, extraValue);
        String itemType = mediaItemType == null ? "" : mediaItemType;
        return new MediaItem(id, enabled, orderIndex, idParent, itemType, item);
    }

    public static void updateFavoriteIcon(ImageView view, boolean isFavorite) {
        if (!isFavorite) {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconFavoriteOff));
        } else {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconFavoriteOn));
        }

        // Visibility 0 is View.VISIBLE. A hidden or gone icon is shown with a fade-in, while a
        // visible icon only changes its drawable.
        if ((view.getVisibility() != 0 ? 0 : 1) == 0) {
            view.setVisibility(0);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(),  R.anim.fade_in));
        }

    }

    public static void updateWatchdogIcon(ImageView view, boolean isWatchdog) {
        if (!isWatchdog) {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconWatchdogOff));
        } else {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconWatchdogOn));
        }

        if ((view.getVisibility() != 0 ? 0 : 1) == 0) {
            view.setVisibility(0);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(),  R.anim.fade_in));
        }

    }

    public static final TranslatedName toTranslatedName(TranslatedNameFragment translatedNameFragment) {
        TranslatedName translatedName = new TranslatedName(1);
        translatedName.name = translatedNameFragment.name;
        // The country is found by name, so the output of Language.toName must match a Country name
        // exactly.
        Country country = Country.valueOf(Language.toName(translatedNameFragment.locale));
        translatedName.country = country;
        return translatedName;
    }

}
