// Stand-in for the vendor security SDK's NetworkType, which no registry serves. The code stores it
// in AdvancedNetworkThreat but names none of its values, so it has none here.
package com.peltara.netsecmonitorscore.internal;

public enum NetworkType {
}
