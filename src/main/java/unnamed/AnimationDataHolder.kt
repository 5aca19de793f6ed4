package unnamed

/** Holds the data of an animation. */
public class AnimationDataHolder internal constructor(override val data: AnimationData) :
    EnterTransition()
