package api.items;

import io.grpc.MethodDescriptor;

/**
 * The favourites service's method descriptors, each built once by UserFavouritesCoroutineStub on
 * its first call and kept here.
 */
public final class UserFavouritesGrpc {
  public static volatile MethodDescriptor<ItemsProto.ItemPageRequest, ItemsProto.ItemConnectionResult> getPagedFavouritesMethod;
  public static volatile MethodDescriptor<ItemsProto.ItemIds, ItemsProto.ItemIdsResult> getSelectedFavouritesMethod;
  public static volatile MethodDescriptor<ItemsProto.ItemKey, ItemsProto.ItemKeyResult> removeFavouriteMethod;
  public static volatile MethodDescriptor<ItemsProto.ItemRef, ItemsProto.ItemRefResult> setFavouriteMethod;
}
