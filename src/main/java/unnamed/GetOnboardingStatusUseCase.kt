/*
 * Whether the user has seen the app's onboarding. The lobby receives it from Koin but calls
 * nothing on it, and no other code says where the status is kept, so it has no members yet.
 */
package unnamed

class GetOnboardingStatusUseCase
