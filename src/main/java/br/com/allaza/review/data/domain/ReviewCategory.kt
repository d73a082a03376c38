/*
 * Lists the review categories; the only constant is the default category of ReviewRequest.
 */
package br.com.allaza.review.data.domain

enum class ReviewCategory{
    APP_AVALIACAOUSO
}
