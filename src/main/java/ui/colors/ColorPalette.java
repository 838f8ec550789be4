/*
 * Keeps a fixed palette of colors as static long constants in three families, named by the
 * prefixes Alt, High and Low. The static block sets each one once, when the class loads, by
 * passing a literal to ColorUtils.fromArgb. The class is abstract and has no instance members, so
 * only the static fields are meant to be read. Many names share a literal and so hold the same
 * value. Every field is final, so a new field needs exactly one assignment in the static block or
 * the class will not compile.
 */
package ui.colors;

import app.encoders.ColorUtils;

public abstract class ColorPalette {

    /**
     * The Alt family has six entries, A to F, and each of them repeats a literal also used in the
     * High or Low family.
     */
    public static final long colorAltA;
    public static final long colorAltB;
    public static final long colorAltC;
    public static final long colorAltD;
    public static final long colorAltE;
    public static final long colorAltF;
    /**
     * The High family runs from A to Z, one field per letter.
     */
    public static final long colorHighA;
    public static final long colorHighB;
    public static final long colorHighC;
    public static final long colorHighD;
    public static final long colorHighE;
    public static final long colorHighF;
    public static final long colorHighG;
    public static final long colorHighH;
    public static final long colorHighI;
    public static final long colorHighJ;
    public static final long colorHighK;
    public static final long colorHighL;
    public static final long colorHighM;
    public static final long colorHighN;
    public static final long colorHighO;
    public static final long colorHighP;
    public static final long colorHighQ;
    public static final long colorHighR;
    public static final long colorHighS;
    public static final long colorHighT;
    public static final long colorHighU;
    public static final long colorHighV;
    public static final long colorHighW;
    public static final long colorHighX;
    public static final long colorHighY;
    public static final long colorHighZ;
    /**
     * The Low family runs from A to Z, one field per letter.
     */
    public static final long colorLowA;
    public static final long colorLowB;
    public static final long colorLowC;
    public static final long colorLowD;
    public static final long colorLowE;
    public static final long colorLowF;
    public static final long colorLowG;
    public static final long colorLowH;
    public static final long colorLowI;
    public static final long colorLowJ;
    public static final long colorLowK;
    public static final long colorLowL;
    public static final long colorLowM;
    public static final long colorLowN;
    public static final long colorLowO;
    public static final long colorLowP;
    public static final long colorLowQ;
    public static final long colorLowR;
    public static final long colorLowS;
    public static final long colorLowT;
    public static final long colorLowU;
    public static final long colorLowV;
    public static final long colorLowW;
    public static final long colorLowX;
    public static final long colorLowY;
    public static final long colorLowZ;

    static {
        // The Low fields are assigned first. colorLowE to H and colorLowI to L repeat the same
        // four literals in order, and colorLowA to D differ from them only at colorLowC. Shared
        // values are written separately at each place, so changing one of them means editing every
        // line that uses it.
        colorLowA = ColorUtils.fromArgb(4278214322L);
        colorLowB = ColorUtils.fromArgb(4294967295L);
        colorLowC = ColorUtils.fromArgb(4294967295L);
        colorLowD = ColorUtils.fromArgb(4278197051L);
        colorLowE = ColorUtils.fromArgb(4278214322L);
        colorLowF = ColorUtils.fromArgb(4294967295L);
        colorLowG = ColorUtils.fromArgb(4292207615L);
        colorLowH = ColorUtils.fromArgb(4278197051L);
        colorLowI = ColorUtils.fromArgb(4278214322L);
        colorLowJ = ColorUtils.fromArgb(4294967295L);
        colorLowK = ColorUtils.fromArgb(4292207615L);
        colorLowL = ColorUtils.fromArgb(4278197051L);
        colorLowM = ColorUtils.fromArgb(4290386458L);
        colorLowN = ColorUtils.fromArgb(4294957782L);
        colorLowO = ColorUtils.fromArgb(4294967295L);
        colorLowP = ColorUtils.fromArgb(4282449922L);
        colorLowQ = ColorUtils.fromArgb(4294046193L);
        colorLowR = ColorUtils.fromArgb(4278198053L);
        colorLowS = ColorUtils.fromArgb(4294967295L);
        colorLowT = ColorUtils.fromArgb(4278198053L);
        colorLowU = ColorUtils.fromArgb(4292928236L);
        colorLowV = ColorUtils.fromArgb(4282599246L);
        colorLowW = ColorUtils.fromArgb(4285822847L);
        colorLowX = ColorUtils.fromArgb(4292278015L);
        colorLowY = ColorUtils.fromArgb(4278203967L);
        colorLowZ = ColorUtils.fromArgb(4289186047L);
        ColorUtils.fromArgb(4278190080L);
        // In the High family, colorHighD to G, H to K and L to O repeat one run of four literals.
        // colorHighY equals colorHighB, colorHighV equals colorHighT, and colorHighW equals
        // colorHighU.
        colorHighA = ColorUtils.fromArgb(4278214322L);
        colorHighB = ColorUtils.fromArgb(4291086031L);
        colorHighC = ColorUtils.fromArgb(4278190080L);
        colorHighD = ColorUtils.fromArgb(4289186047L);
        colorHighE = ColorUtils.fromArgb(4278202464L);
        colorHighF = ColorUtils.fromArgb(4278208392L);
        colorHighG = ColorUtils.fromArgb(4292207615L);
        colorHighH = ColorUtils.fromArgb(4289186047L);
        colorHighI = ColorUtils.fromArgb(4278202464L);
        colorHighJ = ColorUtils.fromArgb(4278208392L);
        colorHighK = ColorUtils.fromArgb(4292207615L);
        colorHighL = ColorUtils.fromArgb(4289186047L);
        colorHighM = ColorUtils.fromArgb(4278202464L);
        colorHighN = ColorUtils.fromArgb(4278208392L);
        colorHighO = ColorUtils.fromArgb(4292207615L);
        colorHighP = ColorUtils.fromArgb(4294948011L);
        colorHighQ = ColorUtils.fromArgb(4287823882L);
        colorHighR = ColorUtils.fromArgb(4285071365L);
        colorHighS = ColorUtils.fromArgb(4294957782L);
        colorHighT = ColorUtils.fromArgb(4278198053L);
        colorHighU = ColorUtils.fromArgb(4289130239L);
        colorHighV = ColorUtils.fromArgb(4278198053L);
        colorHighW = ColorUtils.fromArgb(4289130239L);
        colorHighX = ColorUtils.fromArgb(4282599246L);
        colorHighY = ColorUtils.fromArgb(4291086031L);
        colorHighZ = ColorUtils.fromArgb(4287533465L);
        // colorAltA uses the same literal as colorHighT, colorAltB as colorHighU, colorAltC as
        // colorLowA, colorAltD as colorHighD, colorAltE as colorHighX, and colorAltF as
        // colorHighC.
        colorAltA = ColorUtils.fromArgb(4278198053L);
        colorAltB = ColorUtils.fromArgb(4289130239L);
        colorAltC = ColorUtils.fromArgb(4278214322L);
        ColorUtils.fromArgb(4278190080L);
        colorAltD = ColorUtils.fromArgb(4289186047L);
        colorAltE = ColorUtils.fromArgb(4282599246L);
        colorAltF = ColorUtils.fromArgb(4278190080L);
        ColorUtils.fromArgb(4278218962L);
    }
}
