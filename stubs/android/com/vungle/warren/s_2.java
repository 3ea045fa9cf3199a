// Stand-in for the Vungle SDK's load callback (not served by any registry here), under the short name
// that the adapters implement.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface s_2 {
  void onAdLoad(String placementId);

  void onError(String placementId, VungleException exception);
}
