package app.ui.util

/**
 * The new colleagues entries the home screen counts and clears: it works on [dao], the new
 * colleagues table of the app database.
 */
class ResourceLoader(private val dao: NewColleagueDao) : NewColleagueDao(dao.database) {

    override fun deleteAll() = dao.deleteAll()
}
