/*
 * Subclass of Glide's request builder that re-declares each chained option method to call the
 * superclass and cast the result back to GlideRequestBuilder. GlideRequests creates these builders
 * in as(), so a request started there keeps this type through a chain. Declared return types
 * differ (BaseRequestOptions, RequestBuilder or GlideRequestBuilder), so a caller chaining past a
 * method typed as BaseRequestOptions must cast again to reach builder methods such as load.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType appears only in declared return types; the superclass is used raw, so it is never
 * checked against the transcodeClass passed in.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

  @Override
  public final BaseRequestOptions transform(Transformation transformation) {
    // The cast relies on Glide's option methods returning the builder they were called on, which
    // here is a GlideRequestBuilder.
    return (GlideRequestBuilder) super.transform(transformation);
  }

  /**
   * Object and String models both go through the same generic load, so both are handled alike.
   */
  @Override
  public final RequestBuilder load(Object model) {
    return (GlideRequestBuilder) super.load(model);
  }

  @Override
  public final RequestBuilder load(String model) {
    return (GlideRequestBuilder) super.load(model);
  }

  /**
   * transcodeClass is the resource type the request produces, e.g. Drawable.class when reached
   * through GlideRequests.asDrawableBuilder.
   */
  public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass,
          Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final BaseRequestOptions centerCrop() {
    return (GlideRequestBuilder) super.centerCrop();
  }

  @Override
  public final BaseRequestOptions fitCenter() {
    return (GlideRequestBuilder) super.fitCenter();
  }

  @Override
  public final RequestBuilder addListener(RequestListener listener) {
    // Appends a listener to any already set, whereas listener below replaces them.
    return (GlideRequestBuilder) super.addListener(listener);
  }

  @Override
  public final RequestBuilder apply(BaseRequestOptions options) {
    return (GlideRequestBuilder) super.apply(options);
  }

  /**
   * Same as apply(options) above: both delegate to the superclass's apply.
   */
  public final GlideRequestBuilder<TranscodeType> applyRequestOptions(BaseRequestOptions<?> options) {
    return (GlideRequestBuilder) super.apply(options);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy is still a GlideRequestBuilder and the
    // cast holds.
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
    return (GlideRequestBuilder) super.diskCacheStrategy(cacheStrategy);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
    return (GlideRequestBuilder) super.error(drawable);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> fallback(Drawable drawable) {
    return (GlideRequestBuilder) super.fallback(drawable);
  }

  public final GlideRequestBuilder<TranscodeType> listener(RequestListener listener) {
    return (GlideRequestBuilder) super.listener(listener);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequestBuilder) super.placeholder(drawable);
  }

  @Override
  public final GlideRequestBuilder dontAnimate() {
    return (GlideRequestBuilder) super.dontAnimate();
  }

  public final GlideRequestBuilder<TranscodeType> transition(
          TransitionOptions options) {
    return (GlideRequestBuilder) super.transition(options);
  }

  @Override
  public final BaseRequestOptions decode(Class clazz) {
    return (GlideRequestBuilder) super.decode(clazz);
  }

  @Override
  public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestBuilder) super.downsample(strategy);
  }

  /**
   * Sets the inherited locked flag on this builder and returns it; nothing is copied.
   */
  @Override
  public final BaseRequestOptions lock() {
    return (GlideRequestBuilder) super.lock();
  }

  /**
   * The optional variants apply the transformation only where one exists for the decoded resource
   * type, instead of failing for types it cannot handle.
   */
  @Override
  public final BaseRequestOptions optionalCenterCrop() {
    return (GlideRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public final BaseRequestOptions optionalCenterInside() {
    return (GlideRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public final BaseRequestOptions optionalFitCenter() {
    return (GlideRequestBuilder) super.optionalFitCenter();
  }

  @Override
  public final BaseRequestOptions override(int width, int height) {
    // width and height are target sizes in pixels, used instead of the size taken from the target
    // view.
    return (GlideRequestBuilder) super.override(width, height);
  }

  @Override
  public final BaseRequestOptions set(Option option, Object value) {
    // Option and value are raw here, so nothing checks at compile time that the value fits the
    // option.
    return (GlideRequestBuilder) super.set(option, value);
  }

  @Override
  public final BaseRequestOptions signature(Key signature) {
    return (GlideRequestBuilder) super.signature(signature);
  }
}
