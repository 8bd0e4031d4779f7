/*
 * Starts a media picker of the stored type on the async-operation path. It hands the picker a
 * callback bound to this operation, and fails the operation if the picker throws MediaException.
 */
package fr.pcsoft.wdjava.broadcast;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.media.MediaException;

final class AsyncMediaTask extends AsyncOperation<Object> {
   final int nType;

   AsyncMediaTask(int type) {
      this.nType = type;
   }

   @Override
   protected void run() {
      ResultCallback resultCallback = new ResultCallback(this);

      try {
         BroadcastRegistry.startPicker(this.nType, resultCallback);
      } catch (MediaException e) {
         this.fail(e);
      }

   }
}
