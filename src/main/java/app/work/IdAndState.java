/*
 * Value pair of a work spec id and an integer state code; two instances are equal only when both
 * fields match, and toString shows the state by name through WorkTypeConverters.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkTypeConverters;

public final class IdAndState {
   public String workSpecId;
   public int state;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         if (!Intrinsics.areEqual(this.workSpecId, that.workSpecId)) {
            return false;
         } else {
            int state = this.state;
            int otherState = that.state;
            return state == otherState;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this dereferences workSpecId, so it must be non-null here. For id "a" (hash
      // 97) and state 2, the result is 97 * 31 + 2 = 3009.
      int idHash = this.workSpecId.hashCode();
      return Integer.hashCode(this.state) + idHash * 31;
   }

   @Override
   public final String toString() {
      return "IdAndState(id=" + this.workSpecId + ", state=" + WorkTypeConverters.intToState(this.state).name() + ")";
   }
}
