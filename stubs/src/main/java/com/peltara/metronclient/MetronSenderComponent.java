// Stand-in for the vendor security SDK's MetronSenderComponent, which no registry serves.
package com.peltara.metronclient;

import com.peltara.commonplatform.AndroidComponent;

public interface MetronSenderComponent extends AndroidComponent {

    MetronEventSender metronEventSender();
}
