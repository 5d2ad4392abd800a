package api.items;

import io.grpc.MethodDescriptor;

public final class ProtoRegistry
 {
  /**
   * Volatile, so a converter assigned on one thread is seen by readers on other threads. Every
   * field starts as null.
   */
  public static volatile MethodDescriptor<ItemsProto.ConverterOneRequest, ItemsProto.ConverterOneResponse> converterOne;
  public static volatile MethodDescriptor<ItemsProto.ConverterTwoRequest, ItemsProto.ConverterTwoResponse> converterTwo;
  public static volatile MethodDescriptor<ItemsProto.ConverterThreeRequest, ItemsProto.ConverterThreeResponse> converterThree;
  public static volatile MethodDescriptor<ItemsProto.ConverterFourRequest, ItemsProto.ConverterFourResponse> converterFour;
  public static volatile MethodDescriptor<ItemsProto.ConverterFiveRequest, ItemsProto.ConverterFiveResponse> converterFive;
 }
