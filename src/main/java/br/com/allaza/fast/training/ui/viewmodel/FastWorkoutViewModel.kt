package br.com.allaza.fast.training.ui.viewmodel

// Keeps the ASCII digits plus the first '.' and the first ',' and tells whether anything is left
fun hasNumber(text: String) =
    text.filterIndexed { index, char -> "0123456789".contains(char) || (char == '.' && text.indexOf('.') == index) || (char == ',' && text.indexOf(',') == index) }.isNotEmpty()
