/*
 * Short names under which some service interfaces (TranslationsApi, UpdateInfoService,
 * LiveChatApi) name Retrofit's annotations, joined to the real ones: q96 is GET, sq6 is Header and
 * lkg is Url. y8c marks a call that goes out without the session (NoAuth).
 */
package unnamed

typealias q96 = retrofit2.http.GET

typealias sq6 = retrofit2.http.Header

typealias lkg = retrofit2.http.Url

typealias y8c = NoAuth
