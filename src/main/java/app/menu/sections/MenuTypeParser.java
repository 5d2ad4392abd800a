/*
 * Maps the exact, case-sensitive names "SECTION" and "ITEM" to 1 and 2; a null name gives a
 * NullPointerException and any other name, such as "section", gives an IllegalArgumentException.
 */
package app.menu.sections;

import java.util.Objects;

public final class MenuTypeParser
 {
  public static int parseMenuType(String name)
   {
    Objects.requireNonNull(name, "Name is null");
    switch(name)
     {
      case "SECTION": return 1;
      case "ITEM": return 2;
      default: throw new IllegalArgumentException("No enum constant com.quarirel.core.domain.model.appMenu.MenuType.".concat(name));
     }
   }
 }
