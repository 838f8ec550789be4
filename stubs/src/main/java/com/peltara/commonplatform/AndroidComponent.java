// Stand-in for the vendor security SDK's AndroidComponent, which no registry serves: the marker
// that the SDK's component interfaces extend.
package com.peltara.commonplatform;

public interface AndroidComponent {
}
