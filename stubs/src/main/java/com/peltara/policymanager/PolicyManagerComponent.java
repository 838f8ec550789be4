// Stand-in for the vendor security SDK's PolicyManagerComponent, which no registry serves.
package com.peltara.policymanager;

import com.peltara.commonplatform.AndroidComponent;

public interface PolicyManagerComponent extends AndroidComponent {

    PolicyManager policyManager();

    PolicyManagerProvider policyManagerProvider();
}
