package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import no.m_2;

public final class GlideRequests extends RequestManager {

  /**
   * Stored options are always GlideRequestOptions: any other kind is first applied onto a new
   * GlideRequestOptions.
   */
  @Override
  public final void q(qo.i_2 toSet) {
    if (toSet instanceof GlideRequestOptions) {
      super.q(toSet);
    } else {
      super.q(new GlideRequestOptions().applyRequestOptions(toSet));
    }
  }

  public final RequestBuilder asDrawableBuilder() {
    return (GlideRequestBuilder) d(Drawable.class);
  }

  public final GlideRequestBuilder<Drawable> loadDrawable(Object model) {
    return (GlideRequestBuilder) asDrawableBuilder().O(model);
  }

  public GlideRequests(Glide glide, no.h_2 lifecycle, m_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Every builder made here is a GlideRequestBuilder, which the casts in asDrawableBuilder and
   * loadDrawable depend on.
   */
  @Override
  public final RequestBuilder d(Class resourceClass) {
    return new GlideRequestBuilder<>(o, this, resourceClass, p);
  }

  @Override
  public final RequestBuilder h() {
    return (GlideRequestBuilder) super.h();
  }
}
