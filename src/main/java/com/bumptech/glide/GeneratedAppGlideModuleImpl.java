package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.quarirel.core.data.image.QuariRelGlide;

import java.util.Collections;
import java.util.Set;

import app.image.GlideRequests;

/**
 * The class that Glide's annotation processor writes for the app's module (it is not run in this
 * build): Glide finds it by this name, applies QuariRelGlide, and makes every request manager a
 * GlideRequests, as the app's casts of Glide.with expect.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final QuariRelGlide appGlideModule = new QuariRelGlide();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return new RequestManagerRetriever.RequestManagerFactory() {
      @Override
      public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
      }
    };
  }
}
