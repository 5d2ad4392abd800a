package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import ao.n_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import yn.e_2;
import yn.f_2;
import yn.k_2;

/**
 * Glide RequestBuilder whose overrides cast inherited results to GlideRequestBuilder, so chained
 * calls keep this type. Each cast fails if the superclass returns another type.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

  @Override
  public final qo.a_2 D(k_2 transformation) {
    return (GlideRequestBuilder) E(transformation, true);
  }

  /**
   * Object and String models both go through Q, so both are handled alike.
   */
  @Override
  public final RequestBuilder O(Object model) {
    return (GlideRequestBuilder) Q(model);
  }

  @Override
  public final RequestBuilder P(String model) {
    return (GlideRequestBuilder) Q(model);
  }

  public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass,
          Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final qo.a_2 A() {
    return (GlideRequestBuilder) super.A();
  }

  @Override
  public final qo.a_2 F() {
    return (GlideRequestBuilder) super.F();
  }

  @Override
  public final RequestBuilder G(qo.h_2 listener) {
    return (GlideRequestBuilder) super.G(listener);
  }

  @Override
  public final RequestBuilder H_2(qo.a_2 options) {
    return (GlideRequestBuilder) super.H_2(options);
  }

  /**
   * Same as a(other) below: both delegate to H_2.
   */
  public final GlideRequestBuilder<TranscodeType> applyRequestOptions(qo.a_2<?> options) {
    return (GlideRequestBuilder) super.H_2(options);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder) super.clone();
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> g(n_2 cacheStrategy) {
    return (GlideRequestBuilder) super.g(cacheStrategy);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> i(Drawable drawable) {
    return (GlideRequestBuilder) super.i(drawable);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> j(Drawable drawable) {
    return (GlideRequestBuilder) super.j(drawable);
  }

  public final GlideRequestBuilder<TranscodeType> N(qo.h_2<TranscodeType> listener) {
    return (GlideRequestBuilder) super.N(listener);
  }

  @Override
  public final GlideRequestBuilder<TranscodeType> v(Drawable drawable) {
    return (GlideRequestBuilder) super.v(drawable);
  }

  @Override
  public final qo.a_2 a(qo.a_2 other) {
    return (GlideRequestBuilder) super.H_2(other);
  }

  @Override
  public final GlideRequestBuilder w() {
    return (GlideRequestBuilder) super.w();
  }

  public final GlideRequestBuilder<TranscodeType> S(
          TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequestBuilder) super.S(options);
  }

  /**
   * Goes through clone() so the copy is a GlideRequestBuilder.
   */
  @Override
  public final qo.a_2 d_5() {
    return clone();
  }

  @Override
  public final qo.a_2 f(Class clazz) {
    return (GlideRequestBuilder) super.f(clazz);
  }

  @Override
  public final qo.a_2 h(ho.k_2 strategy) {
    return (GlideRequestBuilder) super.h(strategy);
  }

  /**
   * Sets the inherited flag H on this builder and returns it; nothing is copied.
   */
  @Override
  public final qo.a_2 m() {
    H = true;
    return this;
  }

  @Override
  public final qo.a_2 o() {
    return (GlideRequestBuilder) super.o();
  }

  @Override
  public final qo.a_2 q() {
    return (GlideRequestBuilder) super.q();
  }

  @Override
  public final qo.a_2 r() {
    return (GlideRequestBuilder) super.r();
  }

  @Override
  public final qo.a_2 u(int width, int height) {
    return (GlideRequestBuilder) super.u(width, height);
  }

  @Override
  public final qo.a_2 y(f_2 option, Object value) {
    return (GlideRequestBuilder) super.y(option, value);
  }

  @Override
  public final qo.a_2 z(e_2 signature) {
    return (GlideRequestBuilder) super.z(signature);
  }
}
