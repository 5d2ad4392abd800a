/*
 * Options subclass of Glide's RequestOptions whose chained methods call the superclass and cast
 * back, so a chain keeps the GlideRequestOptions type. GlideRequests converts any other
 * RequestOptions into this class before storing them, using applyRequestOptions on a fresh
 * instance.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {

  @Override
  public final GlideRequestOptions transform(Transformation transformation) {
    // Works because each option method returns the instance it was called on, which here is a
    // GlideRequestOptions.
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  /**
   * Same as apply below: copies the options that other has set onto this instance, so new
   * GlideRequestOptions().applyRequestOptions(x) yields a GlideRequestOptions carrying the
   * settings of x.
   */
  public final GlideRequestOptions applyRequestOptions(BaseRequestOptions<?> other) {
    return (GlideRequestOptions) super.apply(other);
  }

  @Override
  public final GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @Override
  public final GlideRequestOptions apply(BaseRequestOptions other) {
    return (GlideRequestOptions) super.apply(other);
  }

  @Override
  public final GlideRequestOptions autoClone() {
    // After this, a change to the locked instance is made on a clone instead of throwing, so
    // shared defaults stay unchanged.
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public final GlideRequestOptions clone() {
    // Object.clone keeps the runtime class, so the copy is a GlideRequestOptions and the cast
    // holds.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public final GlideRequestOptions decode(Class clazz) {
    return (GlideRequestOptions) super.decode(clazz);
  }

  @Override
  public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(cacheStrategy);
  }

  @Override
  public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public final GlideRequestOptions error(Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  @Override
  public final GlideRequestOptions fallback(Drawable drawable) {
    return (GlideRequestOptions) super.fallback(drawable);
  }

  /**
   * Sets the inherited locked flag and returns this same instance, with no copy.
   */
  @Override
  public final GlideRequestOptions lock() {
    return (GlideRequestOptions) super.lock();
  }

  @Override
  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  /**
   * The optional transforms apply only where a transformation exists for the decoded type, rather
   * than failing for other types.
   */
  @Override
  public final GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @Override
  public final GlideRequestOptions override(int width, int height) {
    // width and height are target sizes in pixels, used instead of the size taken from the target
    // view.
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public final GlideRequestOptions placeholder(Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @Override
  public final GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
  }

  @Override
  public final GlideRequestOptions set(Option option, Object value) {
    // Option and value are raw, so nothing checks at compile time that the value fits the option.
    return (GlideRequestOptions) super.set(option, value);
  }
}
