package br.com.allaza.design_system.utils

// Formats with one decimal place, always using a comma as the decimal separator
fun Double.toKg() = "${"%.1f".format(this).replace(",", ".").replace(".", ",")} kg"
