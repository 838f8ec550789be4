/*
 * Two-argument callback that gets the value and failure of a cache operation and logs an info line
 * when the value is non-null and an error line when the failure is non-null. Kind picks the
 * message texts and the value's expected type. The logger is taken from the owner's API each time,
 * and a null logger drops the message. Each branch returns Unit.INSTANCE.
 */
package app.actions2;

import com.salesforce.mobile.extension.sdk.api.logging.Logger;
import com.salesforce.nitro.data.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheResultCallback implements Function2 {
   // Selects which cache operation's outcome is logged
   public final int kind;
   public final CalendarEventRepository owner;

   public CacheResultCallback(CalendarEventRepository owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value, Object failure) {
      CalendarEventRepository owner;
      Throwable error;
      Logger logger;
      switch(this.kind) {
      case 0: {
         // Only nullness is tested, so an empty Iterable of saved items still logs success.
         Iterable saved = (Iterable)value;
         error = (Throwable)failure;
         owner = this.owner;
         if (saved != null) {
            // The logger is re-read through getApi() for each message rather than cached in a
            // field.
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.i("CalendarEvent successfully saved to cache");
            }
         }

         if (error != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.e("Error saving CalendarEvent to cache", error);
            }
         }

         // Function2 needs an Object result, so Unit.INSTANCE stands in for the Kotlin Unit
         // return.
         return Unit.INSTANCE;
      }
      case 1: {
         // Deletion outcome is a row count; a count of 0 still logs success because only nullness
         // is checked.
         Integer deleted = (Integer)value;
         error = (Throwable)failure;
         owner = this.owner;
         if (deleted != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.i("Calendar event layout fields deleted from cache successfully");
            }
         }

         if (error != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.e("Error clearing the cache for Calendar event layout", error);
            }
         }

         return Unit.INSTANCE;
      }
      // Same texts as kind 1; ClearCacheAction passes 1 from its kind 0 and 2 from every other
      // kind.
      case 2: {
         Integer deleted = (Integer)value;
         error = (Throwable)failure;
         owner = this.owner;
         if (deleted != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.i("Calendar event layout fields deleted from cache successfully");
            }
         }

         if (error != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.e("Error clearing the cache for Calendar event layout", error);
            }
         }

         return Unit.INSTANCE;
      }
      // Here the value is the UserInfo that was written.
      case 3: {
         UserInfo info = (UserInfo)value;
         error = (Throwable)failure;
         owner = this.owner;
         if (info != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.i("Calendar successfully saved to cache");
            }
         }

         if (error != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.e("Error saving UserInfo to cache", error);
            }
         }

         return Unit.INSTANCE;
      }
      // Here the value is the Iterable of saved layouts.
      case 4: {
         Iterable saved = (Iterable)value;
         error = (Throwable)failure;
         owner = this.owner;
         if (saved != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.i("Calendar successfully saved to cache");
            }
         }

         if (error != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.e("Error saving CalendarEventLayout to cache", error);
            }
         }

         return Unit.INSTANCE;
      }
      // Any kind outside 0 to 4, for example 5, lands here.
      default: {
         Iterable saved = (Iterable)value;
         error = (Throwable)failure;
         owner = this.owner;
         if (saved != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.i("Calendar successfully saved to cache");
            }
         }

         if (error != null) {
            logger = owner.getApi().logger;
            if (logger != null) {
               logger.e("Error saving QualifiedApiNames to cache", error);
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
