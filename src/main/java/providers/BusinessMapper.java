/*
 * Converts business protobuf messages into the app's Account and Business models, with open hours
 * as LabelState entries and the top picture as ElasticMedia. toBusiness and toBusinessSummary both
 * take email and phone from the first contact and call toOpenHours and toPicture for the nested
 * parts. The summary also takes a distance and works out whether the business is open now. The
 * same class also serves as a DataSource, whose loadValue reads the business from the settings
 * registry, and as a gRPC ClientStream whose methods mostly do nothing.
 */
package providers;

import java.io.InputStream;
import java.util.ArrayList;

import app.address.ImageProto;
import app.business.BusinessProto2;
import app.api.graphql.MediaDataType;
import app.media4.ElasticMedia;
import model.Account;
import model.Business;
import model.LabelState;
import registry.SettingsRegistry;

public class BusinessMapper implements DataSource, io.grpc.internal.ClientStream
{
   /**
    * The class has no instance fields, so this and noopInstance behave the same and differ only as
    * references.
    */
   public static final BusinessMapper instance = new BusinessMapper();
   public static final BusinessMapper noopInstance = new BusinessMapper();

   // The stream methods below do nothing.
   @Override
   public void appendTimeoutInsight(io.grpc.internal.InsightBuilder options)
   {
      // Adds the marker "noop" to the insight text, so timeout diagnostics show which stream was
      // involved.
      options.append("noop");
   }

   @Override
   public void setMessageCompression(boolean ready)
   {
   }

   @Override
   public void writeMessage(InputStream stream)
   {
   }

   @Override
   public void setCompressor(io.grpc.Compressor value)
   {
   }

   @Override
   public void cancel(io.grpc.Status value)
   {
   }

   @Override
   public void halfClose()
   {
   }

   @Override
   public void optimizeForDirectExecutor()
   {
   }

   @Override
   public void setDeadline(io.grpc.Deadline value)
   {
   }

   @Override
   public void setDecompressorRegistry(io.grpc.DecompressorRegistry value)
   {
   }

   @Override
   public void request(int count)
   {
   }

   @Override
   public void start(io.grpc.internal.ClientStreamListener message)
   {
   }

   @Override
   public boolean isReady()
   {
      // Always reports not ready, so callers that follow gRPC flow control hold their messages
      // back.
      return false;
   }

   @Override
   public void setAuthority(String name)
   {
   }

   @Override
   public void setMaxInboundMessageSize(int count)
   {
   }

   @Override
   public void setMaxOutboundMessageSize(int count)
   {
   }

   @Override
   public void flush()
   {
   }

   @Override
   public void setFullStreamDecompression(boolean enable)
   {
   }

   @Override
   public io.grpc.Attributes getAttributes()
   {
      return io.grpc.Attributes.EMPTY;
   }

   @Override
   public Object loadValue()
   {
      // Reads from the registry singleton on every call; nothing is cached here.
      return SettingsRegistry.Companion.getInstance().getBusiness();
   }

   public static final Account toBusiness(BusinessProto2.Business business)
   {
      // Left null when the proto has no entry for today.
      var openHours =business.hasTodayOpenHour() ? toOpenHours(business.getTodayOpenHour()) : null;
      Account account = new Account();
      var idBusiness = business.getIdBusiness();
      account.idBusiness = idBusiness;
      var name = business.getName();
      account.name = name;
      var description = business.getDescription();
      account.description = description;
      var address = business.getAddress().getAddress();
      account.address = address;
      var city = business.getAddress().getCity();
      account.city = city;
      var country = business.getAddress().getCountry();
      account.country = country;
      var zip = business.getAddress().getZipCode();
      account.zipCode = zip;
      // Both email and phone come from the first contact only; with no contacts both become an
      // empty string.
      var mail = kotlin.collections.CollectionsKt.firstOrNull(business.getContactsList());
      var email = (mail != null ? mail.getEmail(): null);
      account.email =  email == null ? "" : email;
      var phone = kotlin.collections.CollectionsKt.firstOrNull(business.getContactsList());
      // getPhone is called a second time to produce the value once the first result is known to be
      // non-null.
      account.phone= ((phone != null ? phone.getPhone(): null) != null ? phone.getPhone(): "");
      account.currentOpenHours =openHours;
      var topPicture = business.getTopPicture();
      account.topPicture =toPicture(topPicture);
      // Coordinates come from the location nested inside the address message.
      account.latitude = business.getAddress().getLocation().getLatitude();
      account.longitude = business.getAddress().getLocation().getLongitude();


      // Weekly hours are appended in the proto's order after the single today entry has been set.
      for (var it : business.getOpenHoursList()) {
         var time = toOpenHours(it);
         account.openHours.add(time) ;
      }
      return account;
   }

     public static final Business toBusinessSummary(BusinessProto2.Business business, Double distance)
   {
      var openHours =business.hasTodayOpenHour() ? toOpenHours(business.getTodayOpenHour()) : null;

      var mail = kotlin.collections.CollectionsKt.firstOrNull(business.getContactsList());
      var email = mail != null ? mail.getEmail() : null;
      var phone = kotlin.collections.CollectionsKt.firstOrNull(business.getContactsList());
      var phoneNumber = phone != null ? phone.getPhone() : null;

      // Sized to the proto list up front so adding each converted entry does not grow the list.
      var openHoursList = new ArrayList<LabelState>(business.getOpenHoursList().size());
      for (var it : business.getOpenHoursList()) {
         openHoursList.add(toOpenHours(it));
      }

      // Arguments follow the constructor's positional order. A null distance becomes 0.0. The
      // open-now flag is false when there is no entry for today; otherwise
      // DistanceUtils.isNowBetween compares the current time with openFrom (title) and openTo
      // (description).
      var business2 = new Business(
         business.getIdBusiness(),
         business.getName(),
         business.getDescription(),
         business.getAddress().getAddress(),
         business.getAddress().getCity(),
         business.getAddress().getCountry(),
         business.getAddress().getZipCode(),
         email != null ? email : "",
         phoneNumber != null ? phoneNumber : "",
         openHoursList,
          openHours,
      toPicture(business.getTopPicture()),
         distance != null ? distance : 0.0,
         openHours != null  ? DistanceUtils.isNowBetween(openHours.title, openHours.description) : false



   );
   return business2;
}

   public static final LabelState toOpenHours(BusinessProto2.OpenHour openingHour)
   {

     var labelState = new LabelState();

      BusinessProto2.WeekDay weekDay;
      // Reads the raw day_ field, so a number such as 9 reaches the default branch and ends up
      // UNRECOGNIZED.
      switch (openingHour.day_)
      {
         case 0:
            weekDay = BusinessProto2.WeekDay.UNKNOWN_WEEK_DAY;
            break;
         case 1:
            weekDay = BusinessProto2.WeekDay.MONDAY;
            break;
         case 2:
            weekDay = BusinessProto2.WeekDay.TUESDAY;
            break;
         case 3:
            weekDay = BusinessProto2.WeekDay.WEDNESDAY;
            break;
         case 4:
            weekDay = BusinessProto2.WeekDay.THURSDAY;
            break;
         case 5:
            weekDay = BusinessProto2.WeekDay.FRIDAY;
            break;
         case 6:
            weekDay = BusinessProto2.WeekDay.SATURDAY;
            break;
         case 7:
            weekDay = BusinessProto2.WeekDay.SUNDAY;
            break;
         default:
            weekDay = null;
            break;
      }
      // The ordinal switch below therefore always gets a constant and never null.
      if (weekDay == null)
      {
         weekDay = BusinessProto2.WeekDay.UNRECOGNIZED;
      }

      // Ordinals 2 to 7 keep their number, every other value becomes 1.
      int day = 1;
      switch (weekDay.ordinal())
      {
         case 2:
            day = 2;
            break;
         case 3:
            day = 3;
            break;
         case 4:
            day = 4;
            break;
         case 5:
            day = 5;
            break;
         case 6:
            day = 6;
            break;
         case 7:
            day = 7;
            break;
         default:
            break;
      }
      // For example, any constant whose ordinal is 0, 1 or above 7 gives priority 1.
      labelState.priority = day;
      // The opening and closing times are kept as they arrive, in title and description.
      labelState.title = openingHour.getOpenFrom();
      labelState.description = openingHour.getOpenTo();

      return labelState;
   }

   public static final ElasticMedia toPicture(ImageProto.Image2 media)
   {
             // Width and height are read straight from the message fields; the fourth argument and
             // the media type are the same for every image.
             return new ElasticMedia(
          media.getUrl(),
          media.width,
          media.height,
          0,
          MediaDataType.valueOf(MediaDataType.toName(2))
      );
   }

}
