/*
 * Immutable pair of a work spec id and its progress Data.
 */
package app.work;

public final class WorkProgress {
   public final String workSpecId;
   public final androidx.work.Data progress;

   public WorkProgress(String workSpecId, androidx.work.Data progress) {
      this.workSpecId = workSpecId;
      this.progress = progress;
   }
}
