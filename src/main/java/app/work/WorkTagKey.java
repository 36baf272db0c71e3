package app.work;

import checks.Checks;

/**
 * One tag attached to one work spec; both fields are set once.
 */
public final class WorkTagKey {
   public final String tag;
   public final String workSpecId;

   public WorkTagKey(String tag, String workSpecId) {
      Checks.checkParameter(tag, "tag");
      Checks.checkParameter(workSpecId, "workSpecId");
      this.tag = tag;
      this.workSpecId = workSpecId;
   }
}
