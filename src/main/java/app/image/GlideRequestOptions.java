package app.image;

import android.graphics.drawable.Drawable;

import ao.n_2;

import qo.i_2;

import yn.e_2;
import yn.f_2;
import yn.k_2;

/**
 * Overrides cast each inherited result to GlideRequestOptions, so a chain of option calls keeps
 * this type. A cast throws ClassCastException if the superclass returns another type.
 */
public final class GlideRequestOptions extends i_2 {

  @Override
  public final qo.a_2 D(k_2 transformation) {
    return (GlideRequestOptions) E(transformation, true);
  }

  @Override
  public final qo.a_2 A() {
    return (GlideRequestOptions) super.A();
  }

  @Override
  public final qo.a_2 F() {
    return (GlideRequestOptions) super.F();
  }

  /**
   * Same as a(other), but declared to return GlideRequestOptions.
   */
  public final GlideRequestOptions applyRequestOptions(qo.a_2<?> other) {
    return (GlideRequestOptions) super.a(other);
  }

  @Override
  public final GlideRequestOptions z(e_2 signature) {
    return (GlideRequestOptions) super.z(signature);
  }

  @Override
  public final qo.a_2 a(qo.a_2 other) {
    return (GlideRequestOptions) super.a(other);
  }

  @Override
  public final qo.a_2 b() {
    return (GlideRequestOptions) super.b();
  }

  /**
   * Delegates to d_5(), so clone() and d_5() yield the same kind of copy.
   */
  @Override
  public final Object clone() {
    return (GlideRequestOptions) super.d_5();
  }

  @Override
  public final qo.a_2 d_5() {
    return (GlideRequestOptions) super.d_5();
  }

  @Override
  public final qo.a_2 f(Class clazz) {
    return (GlideRequestOptions) super.f(clazz);
  }

  @Override
  public final qo.a_2 g(n_2 cacheStrategy) {
    return (GlideRequestOptions) super.g(cacheStrategy);
  }

  @Override
  public final qo.a_2 h(ho.k_2 strategy) {
    return (GlideRequestOptions) super.h(strategy);
  }

  @Override
  public final qo.a_2 i(Drawable drawable) {
    return (GlideRequestOptions) super.i(drawable);
  }

  @Override
  public final qo.a_2 j(Drawable drawable) {
    return (GlideRequestOptions) super.j(drawable);
  }

  /**
   * Sets the inherited flag H and returns this same instance, with no super call and no copy.
   */
  @Override
  public final qo.a_2 m() {
    H = true;
    return this;
  }

  @Override
  public final qo.a_2 o() {
    return (GlideRequestOptions) super.o();
  }

  @Override
  public final qo.a_2 q() {
    return (GlideRequestOptions) super.q();
  }

  @Override
  public final qo.a_2 r() {
    return (GlideRequestOptions) super.r();
  }

  @Override
  public final qo.a_2 u(int width, int height) {
    return (GlideRequestOptions) super.u(width, height);
  }

  @Override
  public final qo.a_2 v(Drawable drawable) {
    return (GlideRequestOptions) super.v(drawable);
  }

  @Override
  public final qo.a_2 w() {
    return (GlideRequestOptions) super.w();
  }

  @Override
  public final qo.a_2 y(f_2 option, Object value) {
    return (GlideRequestOptions) super.y(option, value);
  }
}
