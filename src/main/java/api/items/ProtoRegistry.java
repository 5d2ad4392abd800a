package api.items;

import ox.p0_2;

public final class ProtoRegistry
 {
  /**
   * Volatile, so a converter assigned on one thread is seen by readers on other threads. Every
   * field starts as null.
   */
  public static volatile p0_2<ItemsProto.ConverterOneRequest, ItemsProto.ConverterOneResponse> converterOne;
  public static volatile p0_2<ItemsProto.ConverterTwoRequest, ItemsProto.ConverterTwoResponse> converterTwo;
  public static volatile p0_2<ItemsProto.ConverterThreeRequest, ItemsProto.ConverterThreeResponse> converterThree;
  public static volatile p0_2<ItemsProto.ConverterFourRequest, ItemsProto.ConverterFourResponse> converterFour;
  public static volatile p0_2<ItemsProto.ConverterFiveRequest, ItemsProto.ConverterFiveResponse> converterFive;
 }
