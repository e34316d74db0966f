-- Prosody (Debian's prosody package) as the app's XMPP server for chat and push, on loopback only.
-- Started by xmpp/start. Environment it reads (the start script sets the defaults):
--   XMPP_DOMAIN  domain the app's JIDs use (user@domain); rooms are on conference.<domain>
--   XMPP_PORT    client port on 127.0.0.1 (5222)
--   XMPP_DATA    directory for accounts, offline messages, pid file and log (/tmp/circle-xmpp)

local domain = ENV_XMPP_DOMAIN or "chat.example"
local data = ENV_XMPP_DATA or "/tmp/circle-xmpp"

-- Runs as whoever starts it (root on CI): no switch to the prosody user, files stay with the caller.
run_as_root = true

-- This directory's modules/ (mod_muc_plain_join).
plugin_paths = { prosody.paths.config .. "/modules" }

data_path = data
pidfile = data .. "/prosody.pid"
log = { info = data .. "/prosody.log", error = data .. "/prosody.err" }

interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(ENV_XMPP_PORT or "5222") }

modules_enabled = {
	"disco";
	"roster";
	"saslauth";
	"register";
	"ping";
	"posix";
}
-- No server-to-server links and no HTTP on this machine.
modules_disabled = { "s2s"; "s2s_auth_certs" }

-- Plain connections on loopback: no certificates, no TLS, PLAIN SASL over the open stream.
c2s_require_encryption = false
certificates = data
allow_unencrypted_plain_auth = true

-- In-band registration (XEP-0077), which only loopback clients can reach here.
allow_registration = true

authentication = "internal_hashed"
storage = "internal"

VirtualHost (domain)

-- Rooms the app joins with a plain presence (no MUC <x/>) and never configures: such a presence
-- creates the room, and new rooms open unlocked.
Component ("conference." .. domain) "muc"
	modules_enabled = { "muc_plain_join" }
	restrict_room_creation = false
	muc_room_locking = false
