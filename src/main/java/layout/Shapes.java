package layout;

import shape.CornerShape;
import shape.CornerShapeKt;
import shape.PercentCornerSize;

import theme.RadiusBorders;

// Shape system for borders and corner radius
public final class Shapes extends RadiusBorders {
    
    /**
     * Single shared instance of the corner shape scale.
     */
    public static final Shapes INSTANCE = new Shapes();
    
    private Shapes() {
        // Corner sizes grow small to extra large: 4, 8, 12, 20.
        // The order matches the RadiusBorders constructor: four fixed sizes, then the fully
        // rounded shape.
        super(
            CornerShapeKt.cornerShape(4),
            CornerShapeKt.cornerShape(8),
            CornerShapeKt.cornerShape(12),
            CornerShapeKt.cornerShape(20),
            fullyRounded()
        );
    }

    private static CornerShape fullyRounded() {
        // fully rounded: one 100 percent corner size shared by all four corners
        PercentCornerSize full = new PercentCornerSize(100);
        return new CornerShape(full, full, full, full);
    }
}
