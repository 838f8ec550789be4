// Stand-in for the vendor security SDK's Tuple, which no registry serves. LuciInterface only
// passes it on and the code reads nothing from it, so it has no members here.
package com.peltara.net;

public class Tuple {
}
