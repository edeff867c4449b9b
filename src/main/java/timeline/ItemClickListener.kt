package timeline

/** The screen that opens the timeline entries its list shows when they are tapped. */
interface ItemClickListener
