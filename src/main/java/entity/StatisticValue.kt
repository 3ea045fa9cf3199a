/*
 * Marker interface shared by the statistic types an achievement can carry as its value.
 */
package entity

interface StatisticValue
