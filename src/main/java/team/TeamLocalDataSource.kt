package team

import app.chat.dao.TeamDao

/**
 * The locally cached squad of a team is read and written through [TeamDao] itself (the squad
 * repository takes the DAO), so the data source is the DAO under this name.
 */
typealias TeamLocalDataSource = TeamDao

/** The team data source built on the DAO of the app database. */
@Suppress("FunctionName")
fun TeamLocalDataSourceImpl(teamDao: TeamDao): TeamLocalDataSource = teamDao
