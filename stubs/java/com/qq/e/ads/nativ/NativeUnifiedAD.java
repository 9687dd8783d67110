// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.nativ.NativeUnifiedAD (not served by the registry; ads). The app only declares a field of this type.
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
}
