/*
 * Integer codes for slider kinds, which SliderNode stores through its type constructors and
 * setSliderType.
 */
package hp.laserjet.cgui;

/**
 * List of Slider types
 */
public class SliderTypes 
{
    /**
     * SliderNode constructors without a type argument default to this value.
     */
    public static final int UndefinedSliderType  			= 0;
    public static final int UniformFillSliderType 			= 1;
    public static final int SplitFillSliderType 			= 2;
    public static final int FineControlSliderType 			= 3;
}
