/*
 * StatisticValue with no fields, used as the default value of an achievement.
 */
package entity

class StatisticEmptyEntity : StatisticValue
