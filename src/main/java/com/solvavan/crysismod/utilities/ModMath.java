/*
 * Holds small math helpers: shared constant vectors, a clamped step toward a target value,
 * whole-degree trigonometry served from lazily filled lookup tables, rounding to the nearest
 * multiple, and 2D point rotation. The rotation methods all go through the table-based sin and
 * cos, so only whole-degree angles are supported. The tables are built the first time each trig
 * function is called and then reused.
 */
package com.solvavan.crysismod.utilities;

import java.awt.Point;

import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ModMath {

    /**
     * HALF and NEGATIVE_HALF are mutable JOML vectors, so every user shares one instance and must
     * not modify them.
     */
    public static class Vectors {
        public static final Vec3 UP_VEC3 = new Vec3(0, 1, 0);
        public static final Vec2 UP_VEC2 = new Vec2(0, 1);
        public static final Vector3f HALF = new Vector3f(0.5f);
        public static final Vector3f NEGATIVE_HALF = new Vector3f(-0.5f);
    }

    /**
     * Moves sourceNumber one speed step toward endValue and clamps so it never overshoots; for
     * example Increment(0.98, 1, 0.05) gives 1.03, which is clamped to 1, and equal inputs are
     * returned unchanged.
     */
    public static float Increment(float sourceNumber, float endValue, float speed) {
        if (sourceNumber < endValue) {
            sourceNumber += speed;
            if (sourceNumber > endValue) {
                sourceNumber = endValue;
            }
        } else if (sourceNumber > endValue) {
            sourceNumber -= speed;
            if (sourceNumber < endValue) {
                sourceNumber = endValue;
            }
        }
        return sourceNumber;
    }

    public static float Increment(float sourceNumber, float endValue) {
        return Increment(sourceNumber, endValue, 0.05F);
    }


    /**
     * Each table holds values for whole degrees 0 to 359, indexed by degree, and its flag records
     * whether it has been filled.
     */
    private static final double[] sin = new double[360];
    private static boolean sinIsLoaded = false;
    private static final double[] cos = new double[360];
    private static boolean cosIsLoaded = false;
    private static final double[] tan = new double[360];
    private static boolean tanIsLoaded = false;

    public static double sin(int degrees) {
        // Java's remainder keeps the sign of the dividend, so -450 becomes -90, and the negative
        // branch below flips the index.
        degrees %= 360;

        if (!sinIsLoaded) {
            int i;
            for (i = 0; i < 360; i++) {
                sin[i] = Math.sin(Math.toRadians(i));
            }
            sinIsLoaded = true;
        }

        if (degrees > 0) {
            return sin[degrees];
        } else {
            // Sine is odd, so a negative angle reads the positive entry and negates it.
            return -sin[-degrees];
        }

    }
    public static double cos(int degrees) {
        degrees %= 360;

        if (!cosIsLoaded) {
            int i;
            for (i = 0; i < 360; i++) {
                cos[i] = Math.cos(Math.toRadians(i));
            }
            cosIsLoaded = true;
        }

        if (degrees > 0) {
            return cos[degrees];
        } else {
            // Cosine is even, so a negative angle reads the positive entry without a sign change.
            return cos[-degrees];
        }

    }
    public static double tan(int degrees) {
        degrees %= 360;

        if (!tanIsLoaded) {
            int i;
            for (i = 0; i < 360; i++) {
                tan[i] = Math.tan(Math.toRadians(i));
            }
            tanIsLoaded = true;
        }

        if (degrees > 0) {
            return tan[degrees];
        } else {
            return -tan[-degrees];
        }

    }

    /**
     * Rounds number to the nearest multiple of divisor. Integer division truncates toward zero, so
     * pos1 is the multiple on the zero side and pos2 the next one away from zero. For 17 and 5
     * that gives 15 versus 20, and 15 wins; for -17 it gives -15. Ties go to pos2, so 15 with
     * divisor 10 gives 20, and a divisor of zero throws ArithmeticException.
     */
    public static int findClosestNumber(int number, int divisor) {
        int quo = number / divisor;
        int pos1 = divisor * quo;
        int pos2 = number * divisor > 0 ? (divisor * (quo + 1)) : (divisor * (quo - 1));
        if (Math.abs(number - pos1) < Math.abs(number - pos2)) {
            return pos1;
        }
        return pos2;
    }

    /**
     * Applies the 2D rotation x' = cos·dx − sin·dy about the pivot, where dx and dy are offsets
     * from it.
     */
    public static float rotateXCoordinate(float x, float y, int angle, float pivotX, float pivotY) {
        return (float) (cos(angle) * (x - pivotX) + (-(sin(angle) * (y - pivotY)))) + pivotX;
    }
    public static float rotateYCoordinate(float x, float y, int angle, float pivotX, float pivotY) {
        return (float) (sin(angle) * (x - pivotX) + (cos(angle) * (y - pivotY))) + pivotY;
    }
    public static Point rotateCoordinate(Point point, int angle, float pivotX, float pivotY) {
        // Both results are truncated toward zero by the int casts, so a value just below a whole
        // number drops to the next integer toward zero.
        return new Point((int) ModMath.rotateXCoordinate(point.x, point.y, angle, pivotX, pivotY),
                (int) ModMath.rotateYCoordinate(point.x, point.y, angle, pivotX, pivotY));
    }
    public static Point rotateCoordinate(Point point, int angle, Point pivotPoint) {
        return rotateCoordinate(point, angle, pivotPoint.x, pivotPoint.y);
    }
    public static Point rotateCoordinateAroundOrigin(Point point, int angle) {
        return rotateCoordinate(point, angle, 0, 0);
    }

    /**
     * Same formula with the pivot at the origin, truncated to int.
     */
    public static int rotateXCoordinateAroundOrigin(int x, int y, int angle) {
        return (int) (cos(angle) * x + (-(sin(angle) * y)));
    }
    public static int rotateYCoordinateAroundOrigin(int x, int y, int angle) {
        return (int) (sin(angle) * x + (cos(angle) * y));
    }
}
