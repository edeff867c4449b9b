package globalsearch

/** The screen that shows all results of a category when "show all" is tapped. */
interface ShowAllClickHandler : ShowAllClickListener
