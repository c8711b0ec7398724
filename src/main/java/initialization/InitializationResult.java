package initialization;

import java.util.List;

/**
 * The status of each adapter when initialization completed.
 */
public final class InitializationResult {
   public final List<AdapterInitStatus> adapterStatuses;

   public InitializationResult(List<AdapterInitStatus> adapterStatuses) {
      this.adapterStatuses = adapterStatuses;
   }
}
