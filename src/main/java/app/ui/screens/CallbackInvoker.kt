/*
 * Runs repository.check for a non-blank query, then onDone; null or blank does nothing.
 */
package app.ui.screens

private suspend fun callbackInvoker(
    query: String?,
    repository: Repository,
    onDone: () -> Unit,
) {
    if (query != null && !query.isBlank()) {
        repository.check(query)
        onDone()
    }
}
