// Stand-in for the vendor security SDK's AppsSecurityComponent, which no registry serves.
package com.peltara.appssecurity.security;

import com.peltara.appssecurity.AndroidSecurityModule;
import com.peltara.commonplatform.AndroidComponent;

public interface AppsSecurityComponent extends AndroidComponent {

    AndroidSecurityModule androidSecurityModule();
}
