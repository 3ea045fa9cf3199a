/*
 * Converts a player fragment's team into an app.match.summary2.Team through DataMapper, yielding
 * null for null input.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.StatPlayerFullFragment

class TeamMapper:DataMapper<StatPlayerFullFragment.Team, app.match.summary2.Team>(){
    override fun transform(f: StatPlayerFullFragment.Team?) = f?.map();
}
