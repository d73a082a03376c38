/*
 * The color choices that ChartComponent maps to progress drawables.
 */
package br.com.allaza.chart

enum class ChartStyle {
    ORANGE, YELLOW, GRAY, RED, BLUE, GREEN, DEFAULT
}
