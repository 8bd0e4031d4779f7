package fr.pcsoft.wdjava.broadcast;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.media.MediaException;

final class AsyncMediaTask extends AsyncOperation<Object> {
   final int nType;

   AsyncMediaTask(int type) {
      this.nType = type;
   }

   // Accessors used by ResultCallback to report the outcome of the task
   static void _access$100(AsyncMediaTask task, Object result) {
      task.succeed(result);
   }

   static void _access$200(AsyncMediaTask task, Exception error) {
      task.fail(error);
   }

   @Override
   protected void run() {
      ResultCallback resultCallback = new ResultCallback(this);

      try {
         BroadcastRegistry.access$300(this.nType, resultCallback);
      } catch (MediaException e) {
         this.fail(e);
      }

   }
}
