/*
 * Immutable pair of a tag and a work spec id; the constructor rejects a null for either through
 * Intrinsics checks.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTagKey {
   public final String tag;
   public final String workSpecId;

   public WorkTagKey(String tag, String workSpecId) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      this.tag = tag;
      this.workSpecId = workSpecId;
   }
}
