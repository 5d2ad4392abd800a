/*
 * Glide request manager that hands out GlideRequestBuilder instances: as() builds them, and the
 * drawable helpers and asDrawable rely on that when they cast. setRequestOptions makes sure the
 * stored defaults are always GlideRequestOptions.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {

  @Override
  public final void setRequestOptions(RequestOptions toSet) {
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      // A plain RequestOptions is copied into a fresh GlideRequestOptions rather than passed on
      // directly.
      super.setRequestOptions(new GlideRequestOptions().applyRequestOptions(toSet));
    }
  }

  public final RequestBuilder asDrawableBuilder() {
    return (GlideRequestBuilder) as(Drawable.class);
  }

  public final GlideRequestBuilder<Drawable> loadDrawable(Object model) {
    return (GlideRequestBuilder) asDrawableBuilder().load(model);
  }

  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder as(Class resourceClass) {
    // A new builder on each call; glide and context are fields inherited from RequestManager.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public final RequestBuilder asDrawable() {
    return (GlideRequestBuilder) super.asDrawable();
  }
}
