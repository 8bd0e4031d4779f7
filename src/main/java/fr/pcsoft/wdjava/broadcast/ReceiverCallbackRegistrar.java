/*
 * One-shot broadcast receiver that turns each received intent into a result path for its stored
 * type, and passes any non-empty path to its callback as a single string argument. The receiver
 * unregisters itself after every delivery, whether the path was used, empty, or an error occurred.
 */
package fr.pcsoft.wdjava.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;

final class ReceiverCallbackRegistrar extends BroadcastReceiver {
   private static final String logTag = decrypt(prepareKey(""));
   final int nType;
   final WDCallback callback;

   ReceiverCallbackRegistrar(int type, WDCallback callback) {
      this.nType = type;
      this.callback = callback;
   }

   // XOR-decodes the characters in place with a repeating 5-value key
   private static String decrypt(char[] chars) {
      int length = chars.length;
      for (int index = 0; length > index; index++) {
         char current = chars[index];
         int key;
         switch (index % 5) {
         case 0:
            key = 92;
            break;
         case 1:
            key = 11;
            break;
         case 2:
            key = 23;
            break;
         case 3:
            key = 69;
            break;
         default:
            key = 43;
            break;
         }

         chars[index] = (char) (key ^ current);
      }

      return (new String(chars)).intern();
   }

   private static char[] prepareKey(String value) {
      char[] chars = value.toCharArray();
      if (chars.length < 2) {
         chars[0] ^= 0x2b;
      }

      return chars;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      try {
         // The stored type is passed with the intent so the registry can resolve the path; a null
         // or empty result skips the callback.
         String value = BroadcastRegistry.resolveResultPath(intent, this.nType);
         if (!StringUtils.isNullOrEmpty(value)) {
            this.callback.execute(new WDObjet[]{new WDChaine(value)});
         }
      } catch (WDException e) {
         // WDException is unchecked and rethrown as is, while every other exception is only logged
         // and swallowed.
         throw e;
      } catch (Exception e) {
         DebugLog.logError(logTag, e);
         return;
      } finally {
         // Running this in finally makes the receiver act at most once, even when an exception is
         // rethrown.
         context.unregisterReceiver(this);
      }

   }
}
