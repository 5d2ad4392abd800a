/*
 * Converts GraphQL fragments into the app's media, cached-media and translated-name models, and
 * builds paged flows of media from a factory that the caller supplies. It also reads a value out
 * of an Outcome and sets themed favourite and watchdog icons on an ImageView, fading a hidden icon
 * in.
 */
package media;

import android.view.View;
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
import app.api.graphql.MediaDataType;

import app.media4.ElasticMedia;

import app.display.ThemeUtils;

import app.translation.TranslatedName;

import app.country.Country;

public final class MediaItemMapper {
    public static Flow createMediaPagedListObservable(Function0 mediaUrlFactory) {
        // The page size and prefetch distance are 20, placeholders are off, and the first load
        // asks for 40 items, which is two pages.
        PagingConfig config = new PagingConfig(20, 20, false, 40);
        // The Pager calls a SuspendingPagingSourceFactory through its suspending create; any
        // other factory is called directly. The initial key is null.
        return new Pager<>(config, null, mediaUrlFactory).getFlow();
    }

    /**
     * Uses the same paging setup as createMediaPagedListObservable; the only difference is the
     * factory the caller supplies.
     */
    public static Flow createHotMediaPagedListObservable(Function0 mediaUrlFactory) {
        PagingConfig config = new PagingConfig(20, 20, false, 40);
        return new Pager<>(config, null, mediaUrlFactory).getFlow();
    }

    /**
     * Builds an item from a URL, a size and a duration, filling every other field with fixed
     * values: -1 ids, "-1" as parent id and empty strings.
     */
    public static final MediaItem createMediaItem(String url, long size, long duration) {
        return new MediaItem(-1,  false, 0, "-1", "",  
            new MediaDataItem(-1, 2, size, duration, url,  "")
        );
    }

    public static MediaItem createDefaultMediaItem(String mediaUrl) {
        // Size and duration are both set to 1.
        return createMediaItem(mediaUrl, 1, 1);
    }

    public static final ElasticMedia toCacheEntry(ElasticMediaFragment mediaFragment) {
        int id = mediaFragment.getOrderIndex();
        Integer height = mediaFragment.getHeight();
        Integer width = mediaFragment.getWidth();
        int type = mediaFragment.getType();
        String url = mediaFragment.getUrl();
        // The int type is turned into a name by MediaDataType.toName and then into a constant by
        // valueOf, so it must name an existing MediaDataType.
        return new ElasticMedia(url, width, height, id, MediaDataType.valueOf(MediaDataType.toName(type)));
    }

    /**
     * Returns the data of a Success and null for anything else, which means a Success holding null
     * looks the same as a failure; hasValue tells these cases apart.
     */
    public static final Object getValueOrNull(Outcome outcome) {
        Outcome.Success success;
        if (outcome instanceof Outcome.Success) {
            success = (Outcome.Success)outcome;
        } else {
            success = null;
        }

        return success != null ? success.getData() : null;
    }

    public static final boolean hasValue(Outcome outcome) {
        return outcome instanceof Outcome.Success && ((Outcome.Success)outcome).getData() != null;
    }

    public static final MediaItem toMediaItem(MediaFragment mediaFragment, String idParent, String mediaItemType) {
        int id = mediaFragment.getId_media_item();
        boolean enabled = mediaFragment.getDisplay_top();
        long orderIndex = mediaFragment.getOrder_index();
        MediaDataItemFragment mediaDataItem = mediaFragment.getData().getFragments().getMediaDataItemFragment();
        int dataId = mediaDataItem.getId_media_data_item();
        // The fragment carries no duration or size: both become 0.
        long durationValue = 0L;
        long sizeValue = 0L;
        // Enum ordinals start at 0 but stored types start at 1, so the first MediaDataType
        // constant is stored as 1.
        int type = mediaDataItem.getType().ordinal() + 1;
        String url = mediaDataItem.getUrl();
        String extra = mediaDataItem.getVideo_id();
        // Null extra and null item type are stored as empty strings.
        String extraValue = extra == null ? "" : extra;
        MediaDataItem item = new MediaDataItem(dataId, type, sizeValue, durationValue, url, extraValue);
        String itemType = mediaItemType == null ? "" : mediaItemType;
        return new MediaItem(id, enabled, orderIndex, idParent, itemType, item);
    }

    public static void updateFavoriteIcon(ImageView view, boolean isFavorite) {
        if (!isFavorite) {
            // Each drawable is resolved from a theme attribute against the view's own context, so
            // the active theme decides which image appears.
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconFavoriteOff));
        } else {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconFavoriteOn));
        }

        // A hidden or gone icon is shown with a fade-in, while a visible icon only changes its
        // drawable.
        if ((view.getVisibility() != View.VISIBLE ? 0 : 1) == 0) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(),  R.anim.fade_in));
        }

    }

    /**
     * Works like updateFavoriteIcon, choosing between the watchdog on and off theme attributes.
     */
    public static void updateWatchdogIcon(ImageView view, boolean isWatchdog) {
        if (!isWatchdog) {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconWatchdogOff));
        } else {
            view.setImageDrawable(ThemeUtils.helper.getDrawableOrNull(view.getContext(),  R.attr.iconWatchdogOn));
        }

        if ((view.getVisibility() != View.VISIBLE ? 0 : 1) == 0) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(),  R.anim.fade_in));
        }

    }

    public static final TranslatedName toTranslatedName(TranslatedNameFragment translatedNameFragment) {
        TranslatedName translatedName = new TranslatedName();
        translatedName.name = translatedNameFragment.getName();
        // The locale's ordinal is shifted to 1-based, turned into a language name and then looked
        // up as a Country constant, so each locale needs a Country with the same name.
        Country country = Country.valueOf(Language.toName(translatedNameFragment.getLocale().ordinal() + 1));
        translatedName.country = country;
        return translatedName;
    }

}
