// Stand-in for the Play services marker of members that the SDK keeps, which no registry here
// serves. It marks only; nothing reads it.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
