package fr.pcsoft.wdjava.broadcast;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.media.MediaException;

final class AsyncMediaTask extends BackgroundTask {
   final int nType;

   AsyncMediaTask(int type) {
      this.nType = type;
   }

   // Accessors used by ResultCallback to report the outcome of the task
   static void _access$100(AsyncMediaTask task, Object result) {
      task.publishResult(result);
   }

   static void _access$200(AsyncMediaTask task, Exception error) {
      task.publishError(error);
   }

   @Override
   protected void runTask() {
      ResultCallback resultCallback = new ResultCallback(this);

      try {
         BroadcastRegistry.access$300(this.nType, resultCallback);
      } catch (MediaException e) {
         this.publishError(e);
      }

   }
}
