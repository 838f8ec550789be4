// Stand-in for the vendor security SDK's MicropushDatastore, which no registry serves. The code
// only reads the SMS static token from it; whoever keeps the micropush settings implements it.
package com.peltara.micropush;

public interface MicropushDatastore {

    String getSmsStaticToken();
}
