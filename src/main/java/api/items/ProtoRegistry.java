/*
 * Holds five gRPC method descriptors for the items service, each typed by its request and response
 * message classes from ItemsProto.
 */
package api.items;

import io.grpc.MethodDescriptor;

public final class ProtoRegistry
 {
  /**
   * Each field stays null until it is assigned; volatile makes an assignment from one thread
   * visible to every thread that reads the field.
   */
  public static volatile MethodDescriptor<ItemsProto.TokenMessage, ItemsProto.TokenMessageResult> converterOne;
  public static volatile MethodDescriptor<ItemsProto.ItemIds, ItemsProto.ItemIdsResult> getSelectedFavouritesMethod;
  public static volatile MethodDescriptor<ItemsProto.ItemRef, ItemsProto.ItemRefResult> setFavouriteMethod;
  public static volatile MethodDescriptor<ItemsProto.ItemKey, ItemsProto.ItemKeyResult> removeFavouriteMethod;
  public static volatile MethodDescriptor<ItemsProto.ItemPageRequest, ItemsProto.ItemConnectionResult> getPagedFavouritesMethod;
 }
