// Stand-in for the vendor security SDK's LuciException, which no registry serves: the failure that
// LuciInterface's calls declare.
package com.peltara.net;

public class LuciException extends Exception {
}
