// Placed into kubejs/server_scripts by the mod at start-up; overwritten on every start.
console.info('PureMash Tweaks server scripts loaded')
