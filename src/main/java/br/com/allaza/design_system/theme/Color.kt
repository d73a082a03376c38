/*
 * Holds the app's palette of named Compose colors and one text-field color set built from it. Each
 * value is a packed ARGB number, so its top byte is alpha, and any value whose top byte is below
 * FF draws translucent. customTextFieldsColors starts from the Material 3 defaults and overrides
 * only the container, indicator and cursor colors.
 */
package br.com.allaza.design_system.theme

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Several names differ only in casing or a suffix, such as darkGreen, DarkGreen2 and darkRed,
 * DarkRed20. Kotlin names are case-sensitive, so references must match the exact spelling.
 */
val lightOrangeColors = Color(0x54BD5916)
val superLightOrangeColors = Color(0x70503727)
val lightOrangeColor = Color(0xFF78492F)
val redBackground = Color(0xFF670217)
val RedBackgroundLight = Color(0xFF8E101C)
val darkRed = Color(0xFF5A0413)
val DarkRed20 = Color(0xFF8C0F20)
val LightRed = Color(0x3684464B)
val orangeColor = Color(0xFFFA6400)
val DarkOrange = Color(0xFFD76F00)
val orangeColor_40 = Color(0xFFFFD1B3)
val OrangeColor_50 = Color(0x46FA6400)
val GrayColor_60 = Color(0xFF9F9F9F)
val grayColor = Color(0xFFE2E2E2)
val MediumGray = Color(0xFFBCBCBC)
val lightGrayColor = Color(0xFF999999)
val LightGrayColor_50 = Color(0xFFD9D9D9)
val lightGrayColor_10 = Color(0xFFC0C0C0)
val lightGrayColor2 = Color(0xFFE7E7E7)
val lightBlackColor = Color(0xFF4D4D4D)
val white = Color(0xFFFFFFFF)
val Platinum = Color(0xFFE6E6E6)
val lightWhite = Color(0xE6FFFFFF)
val LightWhite_01 = Color(0xC4FFFFFF)
val darkBlue = Color(0xFF0B141E)
val MediumBlue = Color(0xFF18232F)
val darkGreen = Color(0xFF029B1A)
val MediumGreen = Color(0xFF5EC82D)
val LightGreen = Color(0x3819C134)
val BrightGreen = Color(0xFF19C134)
val DarkGreen2 = Color(0xFF3E894A)
val lightBlue = Color(0xFF8697A9)
val SlateGray = Color(0xFF93B2C4) // #93B2C4
val DimGray = Color(0xFF696969) // #696969
val LineGray = Color(0xFFA3A3A3)  // #A3A3A3
val SilverGray = Color(0xFFB0B0B0) // #B0B0B0
val GrayBlue = Color(0x8C6A7A8B) // #6A7A8B com 55% opacidade
val SkyBlueDark    = Color(0xFF1979C1)
val BrightRed    = Color(0xFFFF0004)
val AzureBlue    = Color(0xFF0A79C3)
val steelBlue      = Color(0xFF2A425B)
val slateBlue      = Color(0xFF88A0B9)
val skyBlue        = Color(0xFF40A6FF)
val DeepNavyBlue   = Color(0xFF010E1D)
val LightSteelGray = Color(0xFFB0BEC5)
val CoralRed       = Color(0xFFF56A6A)
val MidnightBlue   = Color(0xFF17366F)
val NavyGraphite   = Color(0xFF1C2B3C)
val GoldenOrange   = Color(0xFFFAA200)

/**
 * Must be called during composition because TextFieldDefaults.colors is composable. Transparent
 * containers and indicators in every state mean the field draws no fill or underline of its own.
 * Slots not passed here, such as text and label colors, keep the theme's defaults.
 */
@Composable
fun customTextFieldsColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    cursorColor = orangeColor,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
)
